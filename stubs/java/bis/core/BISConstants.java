/* Stand-in for the BIS client library: only what the BIS plug-in calls, talking in-process to BISServer. */
package bis.core;

/**
 * The BIS's constants. No caller reads one.
 */
public interface BISConstants {
}
