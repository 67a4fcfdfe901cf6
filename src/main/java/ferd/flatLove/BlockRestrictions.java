/*
 * Decides whether the entry at index i of a layer list may be placed. Checks run in a fixed order
 * and return false at the first failure: bounds, the placeable flag, metadata ranges for three
 * constants, neighbour rules, solid cubes at i+1 and i-1, then a required value at i-1. Each
 * constant's rules come from its constructor arguments, and LEVER rewrites its own above and below
 * flags on every call before they are read.
 */
package ferd.flatLove;

import java.util.ArrayList;

import unnamed.aei;
import unnamed.apa;

public enum BlockRestrictions {
    CRASH(false),
    LAG(true),
    NEED_SOLID_BELOW(true, false, false, true),
    MAX_ONE_AND_SOLID_BELOW(true, true, false, true),
    LEVER(true, true, true, false),
    RAILS(true, true, false, true),
    POWEREDRAILS(true, true, false, true),
    WARTS(true, true, false, true, apa.bg.cz),
    CROPS(true, true, false, false, apa.aE.cz),
    PLANTS(true, true, false, true, apa.z.cz, apa.y.cz),
    SHROOMS(true, true, true, true, apa.z.cz, apa.x.cz, apa.bC.cz);

    private boolean placeable = false;
    private boolean maxOne = false;
    private boolean needSolidAbove = false;
    private boolean needSolidBelow = false;
    /**
     * Stays null for constants built with the one-argument constructor, and is empty when no
     * trailing ids are given; either way the final check is skipped.
     */
    private int[] needBelow = null;

    private BlockRestrictions(boolean placeable) {
        this.placeable = placeable;
    }

    private BlockRestrictions(boolean place, boolean max, boolean above, boolean below, int... blocks) {
        this(place);
        maxOne = max;
        needSolidAbove = above;
        needSolidBelow = below;
        needBelow = blocks;
    }

    public boolean canPlace(int i, ArrayList layer) {
        if (i < 0 || i >= layer.size()) {
            return false;
        }
        if (!placeable) {
            return false;
        }
        if (this == LEVER) {
            int meta = ((aei) layer.get(i)).c();
            // Only low bits of 0, 5, 6 or 7 get past this check; 5 and 6 then require a solid
            // block below, and 0 or 7 require one above.
            if ((meta & 0x7) > 0 && (meta & 0x7) < 5) {
                return false;
            }
            // floor levers need a solid block below, ceiling levers one above
            needSolidBelow = (meta & 0x7) == 5 || (meta & 0x7) == 6;
            needSolidAbove = !needSolidBelow;
        } else if (this == BlockRestrictions.POWEREDRAILS) {
            // The remainder by 8 drops higher bits, so 13 becomes 5 and is rejected; RAILS below
            // compares the raw value, so 13 passes there.
            int meta = ((aei) layer.get(i)).c() % 0x8;
            if (meta >= 0x2 && meta <= 0x5) {
                return false;
            }
        } else if (this == BlockRestrictions.RAILS) {
            int meta = ((aei) layer.get(i)).c();
            if (meta >= 0x2 && meta <= 0x5) {
                return false;
            }
        }
        // Rejects an entry whose a() exceeds 1 or whose b() equals that of either neighbour.
        if (maxOne) {
            if (((aei) layer.get(i)).a() > 1) return false;
            if (layer.size() > 1 && i > 0 && ((aei) layer.get(i - 1)).b() == ((aei) layer.get(i)).b()) {
                return false;
            }
            if (layer.size() > 1 && i < layer.size() - 1 && ((aei) layer.get(i + 1)).b() == ((aei) layer.get(i)).b()) {
                return false;
            }
        }
        if (needSolidAbove) {
            // The last entry has nothing above it, so it can never pass this check.
            if (i == layer.size() - 1) return false;

            int above = ((aei) layer.get(i + 1)).b();
            if (above == 0) return false;
            if (!apa.r[above].isBlockNormalCube(null, 0, 0, 0)) return false;
        }
        if (needSolidBelow) {
            if (i == 0) return false;
            int below = ((aei) layer.get(i - 1)).b();
            if (below == 0) return false;
            if (!apa.r[below].isBlockNormalCube(null, 0, 0, 0)) return false;
        }
        // With a whitelist, the entry at i-1 must match one of its ids, so index 0 fails.
        if (needBelow == null || needBelow.length == 0) return true;
        if (i == 0) return false;
        int below = ((aei) layer.get(i - 1)).b();
        boolean ok = false;
        for (int id : needBelow) {
            if (id == below) {
                ok = true;
                break;
            }
        }
        if (!ok) return false;
        return true;
    }

    public boolean maxOne() {
        return maxOne;
    }
}
