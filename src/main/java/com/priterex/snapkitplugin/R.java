package com.priterex.snapkitplugin;

public final class R {
    private R() {
    }

    public static final class array {
        public final static int snap_connect_scopes = 2130903075;
        
        private array() {
        }
    }

    public static final class xml {
        public final static int snap_kit_file_paths = 2132082694;

        private xml() {

        }
    }
}
