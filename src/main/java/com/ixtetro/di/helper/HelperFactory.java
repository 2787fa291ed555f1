/*
 * Hands out one shared stateless factory from create(), while each get() builds a new
 * MatchQuestionBannerMapper with no dependencies.
 */
package com.ixtetro.di.helper;

import dagger.internal.Factory;

public final class HelperFactory implements Factory<MatchQuestionBannerMapper> {
    private static final HelperFactory INSTANCE = new HelperFactory();

    public static HelperFactory create() {
        return INSTANCE;
    }

    @Override
    public MatchQuestionBannerMapper get() {
        return new MatchQuestionBannerMapper();
    }
}
