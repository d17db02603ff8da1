package talriRen;

/**
 * The family of sibling Burger plug-ins that register themselves with SharedPluginData.
 */
public enum BurgerPlugins {
	THE_5TH_RING, // MiveTia
	BURGER_HUD,
	TELEPORTER_SYSTEMS,
	TOXIC_OVERWORLD,
	BURGER_DADDYS_BIG_TREES;
}
