// Stand-in for the game's World: only a type for Block.isBlockNormalCube, which is called with null.
package unnamed;

public class World {
}
