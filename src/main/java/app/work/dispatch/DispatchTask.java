/*
 * Bundles one Dispatcher2.Job with a dispatcher and listener, so that running it as a Runnable
 * passes the job's name and payload to that dispatcher's deliver.
 */
package app.work.dispatch;

public final class DispatchTask implements Runnable {

  public final Dispatcher2.Job request;
  public final Dispatcher2 dispatcher;
  public final Dispatcher2.Listener listener;

  @Override
  public void run() {
    // Name and payload are read when the task runs, not when it is constructed.
    this.dispatcher.deliver(this.request.name, this.request.payload, this.listener);
  }

  public DispatchTask(
    final Dispatcher2.Job request,
    final Dispatcher2 dispatcher,
    final Dispatcher2.Listener listener) {

    this.request = request;
    this.dispatcher = dispatcher;
    this.listener = listener;
  }
}
