package screens;

/**
 * Adding a permission here makes both the request and the resume check require it.
 */
public final class Permissions {
    // Asked for by the permissions screen and checked again when the camera resumes.
    public static String[] required = {"android.permission.CAMERA"};
}
