/*
 * Dagger module constructing a ProfileViewModel from a DataStore and a Retrofit client. It
 * includes DataStoreModule and RetrofitModule to satisfy both parameters, and makes a new view
 * model per request.
 */
package com.lanrador.check4me.core.dagger.viewmodels;

import com.lanrador.check4me.core.dagger.network.RetrofitModule;
import com.lanrador.check4me.core.dagger.store.DataStoreModule;
import com.lanrador.check4me.core.database.DataStore;
import com.lanrador.check4me.core.viewmodels.ProfileViewModel;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module(includes = {DataStoreModule.class, RetrofitModule.class})
public class ProfileViewModelModule {
    @Provides
    public ProfileViewModel provideProfileViewModel(DataStore datastore, Retrofit retrofit){
        return new ProfileViewModel(datastore, retrofit);
    }
}
