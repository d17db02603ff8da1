package talriRen;

/**
 * Constants themselves identify a type; NULL marks an undefined one.
 */
public enum DungeonType {
    SPAWN_EXTENSION(0), // Spawn Extension Dungeon
    DEEPWOOD(1), // Forest Dungeon
    NETHER_BREACH(2), // Nether Dungeon
    SAFE_ZONE(3), // Safe Zones
    NULL(-1), // Undefined - Error
    TEST(99); // Test Dungeon

    private DungeonType(int type){}
}
