/*
 * Dagger factory that creates a SendErrorLogImpl from the error-log repository and the execution
 * threads; the two providers are kept as given and resolved again on every get().
 */
package m.a.a.a.c.z5.a.logging;

import jp.co.weltalin.android.finance.domain.repository.errorlog.ErrorLogRepository;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendErrorLogImpl;
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads;

public final class SendErrorLogUseCaseFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<ErrorLogRepository> errorLogRepository;
    public final javax.inject.Provider<ExecutionThreads> executionThreads;

    public SendErrorLogUseCaseFactory(javax.inject.Provider<ErrorLogRepository> errorLogRepository, javax.inject.Provider<ExecutionThreads> executionThreads) {
        this.errorLogRepository = errorLogRepository;
        this.executionThreads = executionThreads;
    }

    @Override
    public Object get() {
        ErrorLogRepository errorLogRepository = this.errorLogRepository.get();
        ExecutionThreads executionThreads = this.executionThreads.get();
        // Nothing is cached here: two get() calls return two distinct use case objects.
        return new SendErrorLogImpl(errorLogRepository, executionThreads);
    }
}
