/*
 * Value type for a file manager entry, holding a name, a node type and an enabled flag, and sorted
 * by name.
 */
package ui.items;

public final class FileNode implements Comparable {
    
    public final String name;
    public final int nodeType;
    public final boolean enabled;

    public FileNode(String node, int nodeType, boolean enabled) {
        this.name = node;
        this.nodeType = nodeType;
        this.enabled = enabled;
    }
    
    @Override
    public int compareTo(Object o) {
        // Ordering uses the name alone, so nodes with the same name but a different type or flag
        // compare as 0.
        return name.compareTo(((FileNode) o).name);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof FileNode)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        FileNode otherObj = (FileNode) obj;
        return ((name == null) ? (otherObj.name == null) : name.equals(otherObj.name)) && (nodeType == otherObj.nodeType) && (enabled == otherObj.enabled);
    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals compares, with a null name counting as 0;
        // e.g. name null, nodeType 2, enabled true gives (0*31+2)*31+1 = 63.
        int result = (name != null) ? name.hashCode() : 0;
        result = 31 * result + nodeType;
        result = 31 * result + (enabled ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FileManagerNode{" +
                "node='" + name + '\'' +
                ", nodeType=" + nodeType +
                ", enabled=" + enabled +
                '}';
    }
}
