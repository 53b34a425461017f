/*
 * Fluent builder that collects Digester rules under element patterns and produces an IParser.
 * pattern() must be called before the rule methods, because each rule is stored under the current
 * pattern. config() should come after every objectCreate(), since it attaches only to patterns
 * recorded so far.
 */
package mirevel.parser;

import com.google.common.collect.Lists;

import java.io.InputStream;
import java.util.List;

import org.apache.commons.digester.Digester;
import org.apache.commons.digester.ObjectCreateRule;
import org.apache.commons.digester.Rule;
import org.apache.commons.digester.Rules;
import org.apache.commons.digester.RulesBase;
import org.apache.commons.digester.SetNextRule;
import org.apache.commons.digester.SetPropertiesRule;

import mirevel.IParser;
import mirevel.engine.parser.CTLParserConfig;

/**
 * 用 commons-digester 构造配置文件解释器
 * 
 * pattern(p) 指定后面的规则所在的元素路径
 */
public class DigestParserBuilder {

	/**
	 * Shared by every parser that build() returns, so rules added after build() also affect those
	 * parsers.
	 */
	private final Rules rules = new RulesBase();
	/**
	 * Patterns that create objects, used by config() to attach the common rule.
	 */
	private final List<String> objectPatterns = Lists.newArrayList();
	private String pattern;

	public DigestParserBuilder pattern(String pattern) {
		this.pattern = pattern;
		return this;
	}

	/**
	 * Records the pattern before adding the rule. A pattern that creates objects twice is listed
	 * twice.
	 */
	public DigestParserBuilder objectCreate(Class<?> type) {
		objectPatterns.add(pattern);
		return addRule(new ObjectCreateRule(type));
	}

	public DigestParserBuilder setProperties() {
		return addRule(new SetPropertiesRule());
	}

	public DigestParserBuilder setNext(String method) {
		return addRule(new SetNextRule(method));
	}

	public DigestParserBuilder addRule(Rule rule) {
		rules.add(pattern, rule);
		return this;
	}

	/** 在每个创建对象的元素上加上公共配置 */
	public DigestParserBuilder config(CTLParserConfig config) {
		// Adding the config rule after ObjectCreateRule makes its end() run while the element's
		// object is still on top.
		for (String p : objectPatterns) {
			rules.add(p, config);
		}
		return this;
	}

	public IParser build() {
		return new IParser() {
			@Override
			public synchronized Object parse(InputStream in) throws Exception {
				Digester digester = new Digester();
				digester.setRules(rules);
				// Returns the first object created, which is the root of the file.
				return digester.parse(in);
			}
		};
	}
}
