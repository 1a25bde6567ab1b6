/*
 * Dagger module that builds an AuthViewModel from a DataStore and a Retrofit client. It includes
 * DataStoreModule and RetrofitModule so both bindings are available, and each request constructs a
 * new view model.
 */
package com.lanrador.check4me.core.dagger.viewmodels;

import com.lanrador.check4me.core.dagger.network.RetrofitModule;
import com.lanrador.check4me.core.dagger.store.DataStoreModule;
import com.lanrador.check4me.core.database.DataStore;
import com.lanrador.check4me.core.viewmodels.AuthViewModel;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module(includes = {DataStoreModule.class, RetrofitModule.class})
public class AuthViewModelModule {
    @Provides
    public AuthViewModel provideAuthViewModel(DataStore datastore, Retrofit retrofit){
        return new AuthViewModel(datastore, retrofit);
    }
}
