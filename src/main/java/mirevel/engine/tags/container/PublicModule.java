package mirevel.engine.tags.container;

/**
 * 此类从配置文件中读取 <public />元素,并放到内存中
 * 把公共变量配置到<public />元素中
 * 
 *
 */
public class PublicModule extends Module {

}
