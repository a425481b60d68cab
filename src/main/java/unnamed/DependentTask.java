/*
 * Background task that hands its dependency, finished and error state to one DependencyTracker and
 * orders itself against other objects through TaskPriorities. TaskExecutor wraps each command it
 * runs in an OwnedRunnable whose getOwner returns the task given to the executor.
 */
package unnamed;

import java.util.Collection;
import java.util.concurrent.Executor;

public abstract class DependentTask<Params, Progress, Result> extends BackgroundTask<Params, Progress, Result>
		implements 	DependencyHolder<TaskState>,
					PriorityProvider,
					TaskState {
	
	public final DependencyTracker dependencies;
	
	public DependentTask() {
		dependencies = new DependencyTracker();
	}
	
	@Override
	public int compareTo(Object object) {
		return TaskPriorities.compare(this, object);
	}
	
	@Override
	public boolean areDependenciesMet() {
		return dependencies.areDependenciesMet();
	}
	
	@Override
	public boolean isFinished() {
		return dependencies.isFinished();
	}
	
	@Override
	public void setFinished(boolean finished) {
		dependencies.setFinished(finished);
	}
	
	@Override
	public Collection<TaskState> getDependencies() {
		return dependencies.getDependencies();
	}
	
	@Override
	public void addDependency(TaskState dependency) {
		// Dependencies can only be added while the task is still PENDING; a later call throws
		// IllegalStateException and leaves the tracker unchanged.
		if (state != BackgroundTask.State.PENDING) {
			throw new IllegalStateException("Must not add Dependency after task is running");
		}
		dependencies.addDependency(dependency);
	}
	
	@Override
	public void setError(Throwable throwable) {
		dependencies.setError(throwable);
	}
	
	/** An {@link Executor} that wraps each command so that it reports its owning task. */
	public static class TaskExecutor<Result> implements Executor {
		public final Executor delegate;
		public final DependentTask owner;
		
		public TaskExecutor(Executor delegate, DependentTask owner) {
			this.delegate = delegate;
			this.owner = owner;
		}
		
		@Override
		public void execute(Runnable command) {
			// The command is wrapped with a null second argument and passed to the delegate
			// executor, and getOwner returns owner through an unchecked cast to whatever bounded
			// type the caller asks for.
			delegate.execute(new OwnedRunnable<Result>(command, null) {
				
				@SuppressWarnings("unchecked")
				@Override
				public <T extends DependencyHolder<TaskState> & PriorityProvider & TaskState> T getOwner() {
					return (T) owner;
				}
			});
		}
		
	}
	
}
