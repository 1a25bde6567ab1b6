/*
 * Fills a MainActivity's four view-model fields from providers given at construction.
 * injectMembers sets the inherited profileViewModel through CoreActivity_MembersInjector, then
 * taskViewModel, submissionsViewModel and compensationViewModel in that order. It calls get on
 * each provider once per injection. The static setters can also be called alone to assign a single
 * field.
 */
package com.lanrador.check4me.screens.main;

import com.lanrador.check4me.core.viewmodels.CompensationViewModel;
import com.lanrador.check4me.core.viewmodels.ProfileViewModel;
import com.lanrador.check4me.core.viewmodels.SubmissionsViewModel;
import com.lanrador.check4me.core.viewmodels.TaskViewModel;
import com.lanrador.check4me.screens.CoreActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ProfileViewModel> profileViewModelProvider;

  private final Provider<TaskViewModel> taskViewModelProvider;

  private final Provider<SubmissionsViewModel> submissionsViewModelProvider;

  private final Provider<CompensationViewModel> compensationViewModelProvider;

  /**
   * The providers are only stored here, so none of them is called until injectMembers runs.
   */
  public MainActivity_MembersInjector(Provider<ProfileViewModel> profileViewModelProvider,
      Provider<TaskViewModel> taskViewModelProvider,
      Provider<SubmissionsViewModel> submissionsViewModelProvider,
      Provider<CompensationViewModel> compensationViewModelProvider) {
    this.profileViewModelProvider = profileViewModelProvider;
    this.taskViewModelProvider = taskViewModelProvider;
    this.submissionsViewModelProvider = submissionsViewModelProvider;
    this.compensationViewModelProvider = compensationViewModelProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<ProfileViewModel> profileViewModelProvider,
      Provider<TaskViewModel> taskViewModelProvider,
      Provider<SubmissionsViewModel> submissionsViewModelProvider,
      Provider<CompensationViewModel> compensationViewModelProvider) {
    return new MainActivity_MembersInjector(profileViewModelProvider, taskViewModelProvider, submissionsViewModelProvider, compensationViewModelProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The parent field comes first and goes through the shared static setter, so the assignment to
    // profileViewModel is written in one place for all the activity injectors.
    CoreActivity_MembersInjector.injectProfileViewModel(instance, profileViewModelProvider.get());
    injectTaskViewModel(instance, taskViewModelProvider.get());
    injectSubmissionsViewModel(instance, submissionsViewModelProvider.get());
    injectCompensationViewModel(instance, compensationViewModelProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package; any value already
   * set is overwritten.
   */
  public static void injectTaskViewModel(MainActivity instance, TaskViewModel taskViewModel) {
    instance.taskViewModel = taskViewModel;
  }

  public static void injectSubmissionsViewModel(MainActivity instance,
      SubmissionsViewModel submissionsViewModel) {
    instance.submissionsViewModel = submissionsViewModel;
  }

  public static void injectCompensationViewModel(MainActivity instance,
      CompensationViewModel compensationViewModel) {
    instance.compensationViewModel = compensationViewModel;
  }
}
