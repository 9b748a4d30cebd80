/*
 * Mutable holder for one article's text, with a plain getter and setter.
 */
package com.welroFen.articleModel;

/**
 * 文章
 */
public class ArticleModel {
	private String content;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
