package com.telvinix.common;

import java.util.function.Supplier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base of the controllers: their actions run through {@link #remoteInvoker}, which
 * answers an error ResultObject when an action throws.
 */
public abstract class BaseController {

    private static final Logger logger = LoggerFactory.getLogger(BaseController.class);

    protected final RemoteInvoker remoteInvoker = new RemoteInvoker();

    public static class RemoteInvoker {

        public ResultObject<?> remoteInvoke(Supplier<ResultObject<?>> action, String language) {
            try {
                // Only a RuntimeException is turned into an error answer; an Error still
                // propagates.
                return action.get();
            } catch (RuntimeException e) {
                // slf4j takes the last argument as the throwable, so the stack trace is logged
                // with one placeholder.
                logger.error("remoteInvoke failed, language={}", language, e);
                // The message is the exception's class name and message, not just the message.
                return new ResultObject<>(ResultObject.ERROR, String.valueOf(e));
            }
        }
    }
}
