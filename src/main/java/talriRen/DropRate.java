package talriRen;

/**
 * Named drop chances for mob equipment slots, as floats for Bukkit's drop-chance setters.
 */
public enum DropRate {
	/**
	 * Far below zero, so the kill bonuses that MiveTiaListener adds to a slot's chance can never
	 * lift it into a drop.
	 */
	NEVER(-327.67f),
	ARTIFACT(0.01f), // Rarest tier, for the most valuable pieces
	RARE(0.02f),
	UNCOMMON(0.03f),
	COMMON(0.05f), // Usual rate for a custom mob's gear
	MC_DEFAULT(0.085f), // Vanilla Minecraft's equipment drop chance
	TEN(0.10f),
	TWENTY(0.20f),
	HIGH(0.25f),
	THIRTY(0.30f),
	FIFTY(0.50f),
	/**
	 * Bukkit always drops an item whose chance is above 1.0.
	 */
	ALWAYS(2.0f);

	private final float rate;

	private DropRate(final float rate){
		this.rate = rate;
	}

	public float toFloat(){
		return this.rate;
	}
}
