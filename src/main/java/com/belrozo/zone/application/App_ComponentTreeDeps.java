package com.belrozo.zone.application;

/**
 * Generated marker class for the application's component tree.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
class App_ComponentTreeDeps {
}
