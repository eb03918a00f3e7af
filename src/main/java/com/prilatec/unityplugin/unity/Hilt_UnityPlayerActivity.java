/*
 * Hilt base for UnityPlayerActivity, placed over BaseActivity. The constructor registers a
 * context-available listener that injects the activity once, through the generated injector of a
 * lazily built activity component manager. The default view model factory is wrapped by Hilt's
 * activity factory, with the superclass factory as the fallback.
 */
package com.prilatec.unityplugin.unity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.belrozo.framework.activity.BaseActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base that Hilt puts between UnityPlayerActivity and its declared superclass: it builds the activity component and injects UnityPlayerActivity through UnityPlayerActivity_GeneratedInjector.
 */
public abstract class Hilt_UnityPlayerActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked null check in componentManager sees a fully constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Limits injection to one pass per instance, whichever path calls inject.
   */
  private boolean injected = false;

  Hilt_UnityPlayerActivity() {
    super();
    // The listener is added during construction, so it is registered before creation dispatches
    // the context.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked under the lock so that racing threads create only one manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set ahead of the injector, so a failed injection is not retried.
      injected = true;
      ((UnityPlayerActivity_GeneratedInjector) this.generatedComponent()).injectUnityPlayerActivity(UnsafeCasts.<UnityPlayerActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
