package com.github.prirarix.hogan.parser

/**
 * Exception thrown when parsing fails.
 * Contains information about the token where parsing failed.
 */
class ParseException extends RuntimeException {
    /**
     * Untyped, so any token object can be stored; it stays null when none is supplied.
     */
    def token

    /**
     * The default value makes Groovy also generate a message-only constructor.
     */
    ParseException(String message, def token = null) {
        super(message)
        this.token = token
    }
}
