package uit.dev.pencilblade;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
