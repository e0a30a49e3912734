/*
 * Client entry point with an empty initializer, so no client-side setup runs.
 */
package net.quasaza.usefull_allays;

import net.fabricmc.api.ClientModInitializer;

public class UsefullAllaysClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
	}
}
