package was;

/**
 * Errors of WasService.
 */
public abstract class WasError extends Throwable {
    private WasError(String message) {
        super(message);
    }

    /** The extender with the requested accessory id was not found on the network. */
    public static final class NotFound extends WasError {
        public static final NotFound INSTANCE = new NotFound();

        private NotFound() {
            super("accessory not found");
        }
    }
}
