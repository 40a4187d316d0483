package admin;

/** The tabs of the admin screens. */
public enum AdminTab {
    AUDIT,
    ACTIVITY,
    NOTIFICATIONS
}
