/*
 * Supplies MaleMatchFilterABHelper through Dagger's Factory interface; the helper takes no
 * constructor arguments, so create() hands out one shared, stateless factory.
 */
package com.belrozo.zone.chat.help;

import dagger.internal.Factory;

public final class MaleMatchFilterABHelper_Factory implements Factory<MaleMatchFilterABHelper> {
    @Override
    public MaleMatchFilterABHelper get() {
        // Each get() builds a new helper; nothing is cached here.
        return newInstance();
    }

    public static MaleMatchFilterABHelper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MaleMatchFilterABHelper newInstance() {
        return new MaleMatchFilterABHelper();
    }

    private static final class InstanceHolder {
        private static final MaleMatchFilterABHelper_Factory INSTANCE = new MaleMatchFilterABHelper_Factory();
    }
}
