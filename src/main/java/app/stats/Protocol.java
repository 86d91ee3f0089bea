/*
 * Lists two protocols, HTTP and HTTPS, with codes 0 and 1.
 */
package app.stats;

public enum Protocol
{

	HTTP(0),
	HTTPS(1);

    private int value;

    private Protocol(int value)
    {
        this.value = value;
    }
}
