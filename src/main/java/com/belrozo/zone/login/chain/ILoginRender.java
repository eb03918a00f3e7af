/*
 * One-method contract for putting a login chat row on screen.
 */
package com.belrozo.zone.login.chain;

public interface ILoginRender {
    void render();
}
