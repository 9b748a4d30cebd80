/*
 * Runs a console check of keyword-cloud extraction on one article, repeating the extraction after
 * a keyword is added and again after one is removed. A single-element list holding the article
 * text goes to ArticleConToKeywordCloud.toKeywordCloud three times with the same arguments. Each
 * time, the returned JSONObject is printed when its status flag is true. Between the runs
 * UpdateKeyword.addKeyword and then UpdateKeyword.delKeyword are called and their boolean results
 * printed, so the three printed clouds can be compared. The order matters: the second run follows
 * the addition and the third follows both the addition and the deletion.
 */
package com.welroFen.test;

import com.alibaba.fastjson.JSONObject;
import com.welroFen.articleToKeywordCloud.ArticleConToKeywordCloud;
import com.welroFen.articleToKeywordCloud.UpdateKeyword;
import com.welroFen.itemModel.KeywordModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds only the entry point and has no fields, so nothing is kept between runs except what the
 * called classes hold.
 */
public class Test {

	/**
	 * Ignores args and builds all of its input inline.
	 */
	public static void main(String[] args) {

		// The extraction takes a list, and here it carries exactly one article, so every run sees
		// the same single document.
		List<String> list = new ArrayList<String>();
		// The article is passed raw, with img tags and their attributes, an HTML entity, a
		// non-breaking space escape and closing anchor tags left in, so the extraction runs
		// against markup as well as prose.
		list.add("<img class=\"aligncenter size-full wp-image-93232\" src=\"http://www.36dsj.com/wp-content/uploads/2017/08/240477-150FZA51219-2.jpg\" alt=\"大数据18\" width=\"640\" height=\"437\" srcset=\"http://www.36dsj.com/wp-content/uploads/2017/08/240477-150FZA51219-2.jpg 640w, http://www.36dsj.com/wp-content/uploads/2017/08/240477-150FZA51219-2-220x150.jpg 220w, http://www.36dsj.com/wp-content/uploads/2017/08/240477-150FZA51219-2-628x429.jpg 628w\" sizes=\"(max-width: 640px) 100vw, 640px\" />\n" + 
				"作者：Jordan Reyes\n" + 
				"所谓数据科学家就是比软件工程师更擅长统计学，比统计学家更擅长软件工程的人。&#8211;Josh Wills, Cloudera毫无疑问，数据科学是如今职场上最受追捧的技能之一。CNBC的一篇文章在综合考虑就业机会、薪水中位数、体力工作强度、工作压力等因素后，将“数据科学家”评选为2017年最受欢迎的10大职业之一。数据科学在职场中确实越来越热，数据科学家年薪的中位数超过了11万美元而且职场中对于数据科学家的需求有16%的预期增长。\n" + 
				"话虽如此，想要成为一名数据科学家却并不简单。这份工作在要求全面扎实的技术能力的同时，还要求丰富的想象力。数据科学家必须有能力收集恰当的数据、将之整理为合适分析的形式、设计创造性地方法来实现数据可视化、并挖掘数据信息来回答具体问题。\n" + 
				"正因如此，顶级数据科学家在技术型公司通常会得到摇滚巨星般的待遇。然而，数据“极客”的生活跟“轻松”两个字却毫不沾边。18新工具和新技术每天都如同雨后春笋般不断涌现，数据科学家必须不断更新知识和技能，才能保住自己在公司的地位。\n" + 
				"那么，就让我们来看看数据科学家有哪些日常。\n" + 
				"1、当被别人问：“什么是大数据？”\n" + 
				"<img class=\"aligncenter size-full wp-image-93217\" src=\"http://www.36dsj.com/wp-content/uploads/2017/08/1-2.gif\" alt=\"大数据\" width=\"500\" height=\"335\" />\n" + 
				"“啥，你逗我？”⊙o⊙\n" + 
				"我们生活在高度数字化的世界，大数据无处不在。通过社交媒体、网银、GPS、电子商务，我们无时不刻都在生成海量的数据。事实上，据报道，我们每天生成的数据量高达2.5兆字节。\n" + 
				"大数据已经改变了我们与人沟通的方式和生活方式。借助大数据分析，零售网站得以针对用户喜好发送精准的产品推荐，政府机关得以掌握并预测犯罪行为，交管部门得以管控交通流量，执业医师得以更精确地诊断疾病。\n" + 
				"大数据的应用简直不胜枚举，而且切实而有效地提高了我们的生活质量，因此每个人都应该很熟悉“大数据”这个词了。\n" + 
				"2、你第一次跑通R代码是什么时候？\n" + 
				"<img class=\"aligncenter size-full wp-image-93222\" src=\"http://www.36dsj.com/wp-content/uploads/2017/08/2-69.jpg\" alt=\"大数据id\" width=\"640\" height=\"271\" />\n" + 
				"有一天18id，新手数据科学家会懂上边这张图id。R编程是数据科学领域最必不可少的技能之一。KDnuggets上就有文章认为， R是2016年分析和数据科学领域最受欢迎的软件，而Python仅排名第二。\n" + 
				"考虑到R在市面上的受欢迎程度，当R代码如你所愿发挥作用时，你会情不自禁地认为自己就是数据之王。\n" + 
				"3、当你不得不处理非结构化流数据\n" + 
				"<img class=\"aligncenter size-full wp-image-93220\" src=\"http://www.36dsj.com/wp-content/uploads/2017/08/3.gif\" alt=\"大数据\" width=\"500\" height=\"214\" />\n" + 
				"非结构化数据分析通常被称为“暗黑分析”（dark analytics）。这个令人生畏的名号绝非虚张声势，而是货真价实、毫不夸张。\n" + 
				"即使是最娴熟的数据科学家，处理起非结构化流数据来也免不了一个脑袋两个大。不论是社交媒体、视频、客户日志还是地理空间服务数据，分析工作都需要在多元数据上实时、增量进行。此外，时效性也是此类数据分析工作的重中之重。\n" + 
				"因此，当你一脚踏入暗黑分析的领域，那种（面对庞然大物茫然不知所措的）感觉就跟试图揭开宇宙奥秘的空间科学家毫无二致。\n" + 
				"4、当你模型的预测准确度高于90\n" + 
				"<img class=\"aligncenter size-full wp-image-93224\" src=\"http://www.36dsj.com/wp-content/uploads/2017/08/4-52.jpg\" alt=\"大数据\" width=\"640\" height=\"370\" />\n" + 
				"这可不是小事。为了做好分析工作，数据科学家必须在数据研究、解读、准备和处理上投入大量的时间，这个过程需要极大的耐心和努力。然而，如果你构建的模型的准确预测度可以达到90%以上，回报也是无比丰厚的。\n" + 
				"当客户、经理、同事的赞扬和欣赏如潮水般向你涌来时，你在喜不自胜之余脑海里只会记得一件事 — 周末嗨翻天！\n" + 
				"5、当你想要找出模型中的漏洞\n" + 
				"<img class=\"aligncenter size-full wp-image-93225\" src=\"http://www.36dsj.com/wp-content/uploads/2017/08/5-41.jpg\" alt=\"大数据\" width=\"640\" height=\"347\" />\n" + 
				"从成百上千行代码中找到错误，就跟让宿醉的你去大海里捞针一样痛苦。\n" + 
				"但是直面现实吧，这就是工作呀，谁让你是数据科学家呢。\n" + 
				"6、当你的经理问及漏洞修复进展\n" + 
				"<img class=\"aligncenter size-full wp-image-93219\" src=\"http://www.36dsj.com/wp-content/uploads/2017/08/6.gif\" alt=\"大数据\" width=\"500\" height=\"249\" />\n" + 
				"通常情况下，数据科学机构中的经理们都不了解技术性任务的实质，不论是排查模型缺陷或者改善模型性能；他们普遍更加关注项目管理（例如最后时限等。）\n" + 
				"面对“这个项目什么时候能结束？”这样的问题，数据科学家能做的就是能拖一会儿就拖一会儿或者干脆消失。\n" + 
				"7、当你的小白朋友指出了你模型的漏洞\n" + 
				"<img class=\"aligncenter size-full wp-image-93223\" src=\"http://www.36dsj.com/wp-content/uploads/2017/08/7-29.jpg\" alt=\"大数据\" width=\"640\" height=\"474\" srcset=\"http://www.36dsj.com/wp-content/uploads/2017/08/7-29.jpg 640w, http://www.36dsj.com/wp-content/uploads/2017/08/7-29-579x429.jpg 579w\" sizes=\"(max-width: 640px) 100vw, 640px\" />\n" + 
				"你死死盯着代码，几个小时过去了却一无所获。就在你几乎要放弃的时候，一个朋友偶然扫了一眼，马上就指出了其中的错误。\n" + 
				"最初的尴尬和怒火过去之后，你很快就会松一口气，毕竟麻烦事儿又少了一件。\n" + 
				"没什么大不了的，我们可以这样安慰自己：“旁观者清嘛”。\n" + 
				"8、当你的SQL查询跑的特别慢\n" + 
				"<img class=\"aligncenter size-full wp-image-93221\" src=\"http://www.36dsj.com/wp-content/uploads/2017/08/8-28.jpg\" alt=\"大数据\" width=\"640\" height=\"354\" />\n" + 
				"慢吞吞的服务器，糟糕的网络情况，或者别的什么原因，都会导致SQL查询执行的特别慢，就跟看着油漆一点点风干一样；当然你也不用一直盯着电脑屏幕，倒杯咖啡，让SQL自己飞一会吧。\n" + 
				"这很无聊，而且极耗耐心；不过大家都是这样过来的。\n" + 
				"9、\u00a0当你好不容易建好模，用户又要改数据\n" + 
				"<img class=\"aligncenter size-full wp-image-93216\" src=\"http://www.36dsj.com/wp-content/uploads/2017/08/8.gif\" alt=\"大数据\" width=\"500\" height=\"249\" />\n" + 
				"在费尽九牛二虎之力分析数据、建了无数模型，分析出了无数趋势后，你最不想听到的就是你用的是“错误”数据。\n" + 
				"也就是说，你要分析一套完全不同的数据集，所有的模型都要进行重大调整，从头再来一遍。痛苦啊！\n" + 
				"10、当你再有20分钟就要见客户，但PPT还没做好\n" + 
				"<img class=\"aligncenter size-full wp-image-93227\" src=\"http://www.36dsj.com/wp-content/uploads/2017/08/9.gif\" alt=\"大数据\" width=\"500\" height=\"351\" />\n" + 
				"你刚做完见客户的PPT，擦擦皮鞋整整领带就可以去见客户了吧？就大多数情况而言，答案是否定的。\n" + 
				"数据工程师需要跟同事和经理复核PPT；这意味着在最后一分钟内PPT会有无数改动。做这些改动是非常有压力的，因为这关系到你的个人声誉、业务成败、公司形象、甚至你的职业前途。\n" + 
				"不过，当你最终得到客户首肯时，你会意识到有些改变是非常关键的，而且能让你的案例更有说服力。\n" + 
				"正如大名鼎鼎的史蒂芬·乔布斯说的：\n" + 
				"“伟大的商业成就绝非一人可为，而是团队之功。”\n" + 
				"11、客户最终认同你的模型的输出结果\n" + 
				"<img class=\"aligncenter size-full wp-image-93218\" src=\"http://www.36dsj.com/wp-content/uploads/2017/08/10.gif\" alt=\"大数据\" width=\"500\" height=\"258\" />\n" + 
				"这是所有数据科学家都天天幻想的时刻。\n" + 
				"面对要求极高、条件极为严苛的客户，你夜以继日的努力工作，力求模型达到最大限度的精确有效。你不得不一次又一次给自己打气，拿出最大的耐心来面对这帮闹心的客户。然而，当客户真心实意地向你竖起大拇指时，最终的胜利是属于你的。\n" + 
				"Kirk Borne博士对此有着精辟见解：\n" + 
				"“客户可能会出错，但客户永远是客户。”\n" + 
				"12、当市场迎来一家新的大数据公司\n" + 
				"<img class=\"aligncenter size-full wp-image-93226\" src=\"http://www.36dsj.com/wp-content/uploads/2017/08/11-17.jpg\" alt=\"大数据\" width=\"640\" height=\"319\" />\n" + 
				"分析行业发展十分迅猛，新工具和新技术也层出不穷。数据科学家见证着各种大数据、分析和深度学习工具的不断涌现。\n" + 
				"数据极客骨子里都是持续学习者，他们对于业内新发展永远持开放态度，并且会随之拓展自己的知识和技能。\n" + 
				"End.\n" + 
				"转载请注明来自36大数据（36dsj.com)：<a href=\"http://www.36dsj.com\">36大数据</a> &raquo; <a href=\"http://www.36dsj.com/archives/93215\">感同身受|12个数据科学家秒懂的瞬间</a>");
		
		// The arguments 0 and 50 are the same in all three calls, so a difference between the
		// printed results cannot come from the inputs.
		JSONObject keywordCloud = ArticleConToKeywordCloud.toKeywordCloud(list , 0 , 50);
		// getBooleanValue yields false when the status key is absent, so such a result is skipped
		// and nothing is printed for that run.
		if(keywordCloud.getBooleanValue("status")) {
			
			// The cast is unchecked and, with erased generics, cannot fail here for a wrong
			// element type. The list is only null-tested below, so its elements are never read.
			List<KeywordModel> resultList = (List<KeywordModel>) keywordCloud.get("result");
			System.out.println(keywordCloud.toJSONString());
			// The marker line prints only when a result entry exists, which tells a successful run
			// without a result list apart from one that has it.
			if(resultList != null) {
				
				System.out.println("resultList");
			}
		}
		
		// The update methods take a collection of words; this set holds a single term.
		Set<String> keywordColl = new HashSet<String>();
		keywordColl.add("CNBC");
		
		// The returned flag is only printed and does not gate anything, so the second extraction
		// runs whether the addition succeeded or not.
		boolean addKeyword = UpdateKeyword.addKeyword(keywordColl);
		System.out.println(addKeyword);
		
		// Reassigns the same variable, so the first cloud survives only in what was already
		// printed.
		keywordCloud = ArticleConToKeywordCloud.toKeywordCloud(list , 0 , 50);
		if(keywordCloud.getBooleanValue("status")) {
			
			List<KeywordModel> resultList = (List<KeywordModel>) keywordCloud.get("result");
			System.out.println(keywordCloud.toJSONString());
			if(resultList != null) {
				
				System.out.println("resultList");
			}
		}
		
		// Holds one term to remove, a three-character string that occurs in the article text.
		Set<String> excludeColl = new HashSet<String>();
		excludeColl.add("是非常");
		
		// As with the addition, the deletion result is only printed, and the third extraction
		// below runs regardless.
		boolean delKeyword = UpdateKeyword.delKeyword(excludeColl);
		System.out.println(delKeyword);	
		// Same call and arguments as the two earlier runs; this is the run that follows both
		// updates.
		keywordCloud = ArticleConToKeywordCloud.toKeywordCloud(list , 0 , 50);
		if(keywordCloud.getBooleanValue("status")) {
			
			List<KeywordModel> resultList = (List<KeywordModel>) keywordCloud.get("result");
			System.out.println(keywordCloud.toJSONString());
			if(resultList != null) {
				
				System.out.println("resultList");
			}
		}
		
	}
}
