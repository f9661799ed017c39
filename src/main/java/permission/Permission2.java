/*
 * Immutable value for one permission's name, its granted flag and its show-rationale flag; equals,
 * hashCode and toString all cover the same three fields.
 */
package permission;

public class Permission2 {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission2(String name, boolean isGranted, boolean permRequest) {
        this.name = name;
        granted = isGranted;
        shouldShowRequestPermissionRationale = permRequest;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Permission2 other = (Permission2) o;

        // Compares the two booleans before the name; a null name makes this throw
        // NullPointerException.
        return granted == other.granted
                && shouldShowRequestPermissionRationale == other.shouldShowRequestPermissionRationale
                && name.equals(other.name);

    }

    @Override
    public int hashCode() {
        // Folds fields with the multiplier 31; for name hash h, granted true and rationale false:
        // (31h + 1) * 31 + 0 = 961h + 31. A null name throws here too.
        int result = name.hashCode();
        result = 31 * result + (granted ? 1 : 0);
        result = 31 * result + (shouldShowRequestPermissionRationale ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Permission{" +
                "name='" + name + '\'' +
                ", granted=" + granted +
                ", shouldShowRequestPermissionRationale=" + shouldShowRequestPermissionRationale +
                '}';
    }
}
