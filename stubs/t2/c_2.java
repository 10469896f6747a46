// Stand-in for Play services' OnCompleteListener.
package t2;

public interface c_2 {
    void n(tasks.TaskResult task);
}
