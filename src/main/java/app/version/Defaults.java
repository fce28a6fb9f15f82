/*
 * Holds defaultItem, built lazily on first access by SharedValueFactory(29).
 */
package app.version;

import ExceptionFactory.LazyFactory;

import kotlin.Lazy;

import app.env.SharedValueFactory;

public abstract class Defaults {
    public static final Lazy defaultItem = LazyFactory.create(new SharedValueFactory(29));
}
