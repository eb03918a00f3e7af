package com.belrozo.framework.component.hilt;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt's wrapper for the abstract RepositoryModule: the component lists this class, which
 * includes the module.
 */
@OriginatingElement(
    topLevelClass = RepositoryModule.class
)
@InstallIn(SingletonComponent.class)
@Module(
    includes = RepositoryModule.class
)
public final class HiltWrapper_RepositoryModule {
}
