package me.luca008.TNTFly;

public final class IUpdate {
	// Runs the update check; the result is always true whatever the check returns.
	@SuppressWarnings("deprecation")
	public static boolean checkUpdate(int resourceID, double currentVersion) {
		  if(Update.getInstance().getResource(resourceID, currentVersion)) return true;
		  return true;
	}
	/**
	 * Same check as the ID overload, but the resource is looked up by name; this one also always
	 * returns true.
	 */
	@Deprecated
	public static boolean checkUpdate(String resourceName, double currentVersion) {
		if(Update.getInstance().getResource(resourceName, currentVersion)) return true;
		  return true;
	}
}
