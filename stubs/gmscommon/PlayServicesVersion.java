// Stand-in for Play services' client version constant: here the installed Play services version.
package gmscommon;

public final class PlayServicesVersion {
    public static final int VERSION_CODE = playservices.PlayServicesInfo.versionCode;
}
