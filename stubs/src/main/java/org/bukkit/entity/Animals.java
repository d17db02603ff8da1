// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.entity;

// Animals age: babies grow up (age < 0 is a baby).
public class Animals extends Mob {
	private int age;

	public boolean isAdult() { return age >= 0; }
	public void setAdult() { if (age < 0) age = 0; }

	@Override
	public void tick() {
		super.tick();
		if (age < 0) age++;
		else if (age > 0) age--;
	}
}
