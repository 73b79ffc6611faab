package galois;

/**
 * Stand-in for Bouncy Castle's KGCMMultiplier under the shrinker's names: initTable is init (set
 * the key H) and gmultiply is multiplyH (z = z * H in place).
 */
public interface TableMultiplier {
    void initTable(long[] h);

    void gmultiply(long[] z);
}
