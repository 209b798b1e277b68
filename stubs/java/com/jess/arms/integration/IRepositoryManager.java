package com.jess.arms.integration;

/**
 * Replacement for library MVPArms (com.jess.arms): hands out the Retrofit services of the app.
 */
public interface IRepositoryManager {

    /** Returns the service for the given Retrofit interface, made once and then reused. */
    <T> T obtainRetrofitService(Class<T> service);
}
