package com.mivenix.favourites.interfaces;

/**
 * Called once an asynchronous action has finished.
 */
public interface OnCompletedInterface {
    /**
     * Carries no result or error, only the fact that the action ended.
     */
    void completed();
}
