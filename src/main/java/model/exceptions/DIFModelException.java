/*
 * A checked exception that carries a message and an underlying cause.
 */
package model.exceptions;

public class DIFModelException extends Exception {
	private static final long serialVersionUID = 1L;

	public DIFModelException(String message, Throwable cause, int code) {
		super(message, cause);
	}
}
