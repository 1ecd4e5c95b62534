package com.example.handitem;

import net.fabricmc.api.ModInitializer;

public class HandItemMod implements ModInitializer {

    /**
     * Common initializer; the mod has no server-side logic.
     */
    @Override
    public void onInitialize() {
        // Nothing to do here; all logic is client-side in HandItemClient.
    }
}
