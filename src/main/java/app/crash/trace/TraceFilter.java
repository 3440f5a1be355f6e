package app.crash.trace;

/** Filters the lines of a stack trace. */
public class TraceFilter {

    /** Decides, line by line, which lines of a trace are kept. */
    public abstract static class Filter {
        public abstract boolean accept(String line);
    }
}
