package app.account;

/** Where a package card stands: shown, or being deleted. */
public enum PackageItemState {
    SHOWN,
    DELETING
}
