/*
 * Supplies a new empty ArrayList as the List<String> binding, in ActivityScope, so each component
 * instance shares one list.
 */
package com.fenrorix.talks.di;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public class CommonModule {

    @ActivityScope
    @Provides
    static List<String> provideUserList(){
        return new ArrayList<>();
    }
}
