package mirevel.engine.context;

/**
 * 配置文件中的对象, 属性和子元素都设置后调用 loadAfter()
 */
public interface IFileParser {

	/**
	 * Called once all setters are done, either by CTLParserConfig or by hand after configuring a
	 * component.
	 */
	void loadAfter();
}
