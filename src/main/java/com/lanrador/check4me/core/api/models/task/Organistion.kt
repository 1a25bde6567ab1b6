/*
 * An empty class with no fields, so its instances compare by reference.
 */
package com.lanrador.check4me.core.api.models.task

class Organistion
