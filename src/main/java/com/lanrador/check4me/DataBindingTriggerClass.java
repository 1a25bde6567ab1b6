/*
 * An empty public class that declares no fields, methods or constructors.
 */
package com.lanrador.check4me;

public class DataBindingTriggerClass {}
