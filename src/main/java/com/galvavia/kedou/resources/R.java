package com.galvavia.kedou.resources;

public final class R {
    private R() {}
    public static final class style {
        public static final int Zone = 2131952407;
        private style() {}
    }
}
