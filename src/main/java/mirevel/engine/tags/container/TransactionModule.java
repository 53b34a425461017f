package mirevel.engine.tags.container;

/**
 * 此类从配置文件中读取 <transaction/>元素,并放到内存list中
 * 把具体交易配置到<transaction />元素中
 * 
 *
 */
public class TransactionModule extends Module {

}
