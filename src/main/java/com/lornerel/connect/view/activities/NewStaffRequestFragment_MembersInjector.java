/*
 * Dagger members injector that fills the fragment's service manager fields from one provider.
 * injectMembers rejects a null fragment, then calls the provider once for each field, so
 * lorneRelStaffServiceManager and nexSubStaffServiceManager each take the result of a separate get
 * call.
 */
package com.lornerel.connect.view.activities;

import com.lornerel.connect.services.staffServices.LorneRelStaffServiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewStaffRequestFragment_MembersInjector implements MembersInjector<NewStaffRequestFragment> {
    private final Provider<LorneRelStaffServiceManager> nexSubStaffServiceManagerProvider;

    public NewStaffRequestFragment_MembersInjector(Provider<LorneRelStaffServiceManager> nexSubStaffServiceManagerProvider) {
        this.nexSubStaffServiceManagerProvider = nexSubStaffServiceManagerProvider;
    }

    /**
     * Static factory that only wraps the provider in a new injector.
     */
    public static MembersInjector<NewStaffRequestFragment> create(Provider<LorneRelStaffServiceManager> nexSubStaffServiceManagerProvider) {
        return new NewStaffRequestFragment_MembersInjector(nexSubStaffServiceManagerProvider);
    }

    @Override
    public void injectMembers(NewStaffRequestFragment instance) {
        // Checked before any field is set, so a null fragment fails with a clear message instead
        // of a bare field access.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.lorneRelStaffServiceManager = nexSubStaffServiceManagerProvider.get();
        instance.nexSubStaffServiceManager = nexSubStaffServiceManagerProvider.get();
    }

    /**
     * Sets only nexSubStaffServiceManager and leaves lorneRelStaffServiceManager untouched.
     */
    public static void injectNexSubStaffServiceManager(NewStaffRequestFragment instance, Provider<LorneRelStaffServiceManager> nexSubStaffServiceManagerProvider) {
        instance.nexSubStaffServiceManager = nexSubStaffServiceManagerProvider.get();
    }
}
