/*
 * Signals that the sender lacks operator status for a command.
 */
package ixririo.plugins.commons.commands.exception;

public class PermException extends RuntimeException {
}
