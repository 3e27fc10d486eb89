/* Stand-in for the BIS client library: only what the BIS plug-in calls, talking in-process to BISServer. */
package bis.core.listener;

public interface MessageListener {
	public void setMessage(String message);

	public String getMessage();
}
