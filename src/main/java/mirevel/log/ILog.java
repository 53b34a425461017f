package mirevel.log;

/**
 * 注入到组件中的日志
 */
public interface ILog {
}
