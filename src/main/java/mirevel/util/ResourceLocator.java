/*
 * Maps a file name to a File, resolving relative names against the working directory.
 */
package mirevel.util;

import java.io.File;

/**
 * 配置文件定位, 相对路径从工作目录起
 */
public class ResourceLocator {

	public File getFile(String name) {
		return new File(name);
	}
}
