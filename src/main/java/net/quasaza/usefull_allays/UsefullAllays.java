/*
 * Mod entry point whose initializer does no work; it only exposes the mod id and a logger named
 * after it.
 */
package net.quasaza.usefull_allays;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UsefullAllays implements ModInitializer {

	public static final String MOD_ID = "usefull_allays";


    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);


	@Override
	public void onInitialize() {

    }
}
