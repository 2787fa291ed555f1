/*
 * Supplies LibraryDependency objects through one shared factory instance that builds a new object
 * on every get call.
 */
package com.ixtetro.libraryhome.library.c;

import dagger.internal.Factory;

public final class LibraryDependencyFactory implements Factory<LibraryDependency> {
    private static final LibraryDependencyFactory INSTANCE = new LibraryDependencyFactory();

    public static LibraryDependencyFactory create() {
        return INSTANCE;
    }

    @Override
    public LibraryDependency get() {
        return new LibraryDependency();
    }
}
